/*
 * Answers each text message on the /echo websocket path with the string the injected
 * ExampleApplication builds from it.
 */
package com.dorvorix.pf4j.plugin.example;

import javax.websocket.OnMessage;
import javax.websocket.server.ServerEndpoint;

import org.springframework.stereotype.Component;

import com.dorvorix.pf4j.plugin.JcrePluginWebsocketConfigurator;

@Component
@ServerEndpoint(value = "/echo", configurator = JcrePluginWebsocketConfigurator.class)
public class EchoEndpoint {

    private final ExampleApplication application;

    /**
     * No no-argument constructor exists, so instances need the application bean supplied at
     * creation.
     */
    public EchoEndpoint(ExampleApplication application) {
        this.application = application;
    }

    @OnMessage
    public String onMessage(String message) {
        return application.reply(message);
    }

}
