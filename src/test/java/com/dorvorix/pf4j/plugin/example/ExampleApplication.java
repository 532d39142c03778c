/*
 * Starts a Spring Boot application that exports websocket endpoints and builds the reply text the
 * echo endpoint returns.
 */
package com.dorvorix.pf4j.plugin.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        // Registers @ServerEndpoint-annotated beans with the websocket container.
        return new ServerEndpointExporter();
    }

    public String reply(String message) {
        // For example, "hi" becomes "echo: hi".
        return "echo: " + message;
    }

}
