/*
 * Makes the websocket container take server endpoint instances from the Spring context instead of
 * constructing them itself. Spring stores its context in the static field when it creates this
 * bean, and getEndpointInstance reads it later, so endpoint lookups need Spring to have set the
 * context first.
 */
package com.dorvorix.pf4j.plugin;

import javax.websocket.server.ServerEndpointConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class JcrePluginWebsocketConfigurator extends ServerEndpointConfig.Configurator implements ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(JcrePluginWebsocketConfigurator.class);

    /**
     * Static, so instances created outside Spring still read the context Spring set.
     */
    private static ApplicationContext applicationContext;

    /**
     * The endpoint comes from Spring with its dependencies injected, and the lookup fails unless
     * exactly one bean matches the type.
     */
    @Override
    public <T> T getEndpointInstance(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        JcrePluginWebsocketConfigurator.applicationContext = applicationContext;
    }

}
