package example.services;

import org.apache.axiom.om.OMElement;

/**
 * The Axis2 service of the example application (WEB-INF/services/Echo, RawXMLINOutMessageReceiver):
 * answers with the body element it was sent.
 */
public class Axis2EchoService {

    public OMElement echo(OMElement request) {
        return request.cloneOMElement();
    }
}
