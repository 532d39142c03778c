/*
 * Runs the full application on a random port to check that the context holder returns the very
 * EchoEndpoint bean Spring injects, and that a real websocket client gets the echoed reply.
 */
package com.dorvorix.pf4j.plugin.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.web.server.LocalServerPort;

import com.dorvorix.pf4j.plugin.JcrePluginSpringContextHolder;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class ExampleApplicationTests {

    @LocalServerPort
    private int port;

    @Autowired
    private EchoEndpoint endpoint;

    @Test
    void holderReturnsContextBean() {
        // assertSame checks identity, so the holder must return the context's bean, not a new
        // EchoEndpoint.
        assertSame(endpoint, new JcrePluginSpringContextHolder().getBean(EchoEndpoint.class));
    }

    @Test
    void endpointRepliesThroughSpringBean() throws Exception {
        // Capacity one suffices for the single expected reply, which the client's message handler
        // adds.
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(1);
        Session session = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(String.class, replies::add);
            }
        }, ClientEndpointConfig.Builder.create().build(), URI.create("ws://localhost:" + port + "/echo"));
        session.getBasicRemote().sendText("hi");
        // poll waits up to five seconds and returns null on timeout, so a missing reply fails the
        // assertion instead of hanging.
        assertEquals("echo: hi", replies.poll(5, TimeUnit.SECONDS));
        session.close();
    }

}
