package example.services;

import javax.jws.HandlerChain;
import javax.jws.WebService;

/**
 * The JAX-WS service of the example application (WEB-INF/sun-jaxws.xml); its handler chain
 * (handler-chain.xml beside this class in WEB-INF/classes) lists LWSSOJaxWSHandler.
 */
@WebService(serviceName = "EchoService", portName = "EchoPort", targetNamespace = EchoService.NAMESPACE,
        endpointInterface = "example.services.EchoService")
@HandlerChain(file = "handler-chain.xml")
public class JaxWSEchoService implements EchoService {

    public String echo(String text) {
        return text;
    }
}
