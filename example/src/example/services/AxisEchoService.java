package example.services;

/**
 * The Axis 1 service of the example application (server-config.wsdd, provider java:RPC).
 */
public class AxisEchoService {

    public String echo(String text) {
        return text;
    }
}
