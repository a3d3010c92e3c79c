package example.services;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The interface of the example's JAX-WS service, for its JAX-WS clients too. Bare parameters:
 * the JAX-WS runtime needs no generated wrapper classes for it.
 */
@WebService(targetNamespace = EchoService.NAMESPACE)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EchoService {

    String NAMESPACE = "http://example/echo";

    String echo(@WebParam(name = "text", targetNamespace = NAMESPACE) String text);
}
