/*
 * Logs which build of the library is running, at most once per class loader. It finds the jar the
 * class was loaded from and reads the main attributes of its manifest. When no jar manifest can be
 * read, it falls back to the package metadata the class loader recorded. The only shared state is
 * the read flag, guarded by the class lock, so repeated or concurrent callers log only on the
 * first call.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs the version of the library, read from the manifest of the jar that holds it.
 */
public final class ManifestReader {

	private static final Log logger = LogFactory.getLog(ManifestReader.class);

	private static boolean read = false;

	private ManifestReader() {
	}

	/**
	 * Logs the library version once per class loader; later calls do nothing. Never throws.
	 */
	public static synchronized void readManifest() {
		if (read) {
			return;
		}
		// The flag is set before the work starts, so a failure below is not retried on later calls
		// either.
		read = true;
		try {
			Attributes attributes = null;
			String location = null;
			CodeSource codeSource = ManifestReader.class.getProtectionDomain().getCodeSource();
			URL url = codeSource == null ? null : codeSource.getLocation();
			// Only a file URL can be turned into a File. Other URL schemes, or a missing code
			// source, leave location null and lead to the Package fallback.
			if (url != null && "file".equals(url.getProtocol())) {
				File file = new File(url.toURI());
				location = file.getPath();
				// A directory location, with classes not packed in a jar, has no jar manifest to
				// open here, so attributes stay null.
				if (file.isFile()) {
					JarFile jar = new JarFile(file);
					try {
						Manifest manifest = jar.getManifest();
						if (manifest != null) {
							attributes = manifest.getMainAttributes();
						}
					} finally {
						// Closed in finally so the jar handle is released even when getManifest
						// throws.
						jar.close();
					}
				}
			}
			String title = null;
			String version = null;
			String vendor = null;
			if (attributes != null) {
				title = attributes.getValue(Attributes.Name.IMPLEMENTATION_TITLE);
				version = attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
				// Falls back to Specification-Version when the manifest carries no
				// Implementation-Version.
				if (version == null) {
					version = attributes.getValue(Attributes.Name.SPECIFICATION_VERSION);
				}
				vendor = attributes.getValue(Attributes.Name.IMPLEMENTATION_VENDOR);
			} else {
				// getPackage may return null when the class loader defined no package for the
				// class, hence the check.
				Package pkg = ManifestReader.class.getPackage();
				if (pkg != null) {
					title = pkg.getImplementationTitle();
					version = pkg.getImplementationVersion();
					vendor = pkg.getImplementationVendor();
				}
			}
			if (version == null) {
				logger.info("LW-SSO library version is not known: no version in the manifest of [" + location + "].");
			} else {
				logger.info("LW-SSO library [" + (title == null ? "" : title) + "] version [" + version + "]"
						+ (vendor == null ? "" : " by [" + vendor + "]") + " loaded from [" + location + "].");
			}
		} catch (Exception e) {
			logger.info("Can not read the LW-SSO library manifest.", e);
		} catch (LinkageError e) {
			logger.info("Can not read the LW-SSO library manifest.", e);
		}
	}
}
