package com.garrilia.client.stub;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Stand-in for the services client-provider and client-offLine: one app that serves the paths of
 * both, on localhost:8081 unless server.port says otherwise.
 */
@SpringBootApplication
public class StubServicesApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(StubServicesApplication.class).properties("server.port=8081").run(args);
    }
}
