/*
 * Registers the context holder and the websocket configurator as Spring beans, so Spring hands
 * each one its application context.
 */
package com.dorvorix.pf4j.plugin;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JcrePluginAutoConfiguration {

    @Bean
    public JcrePluginSpringContextHolder jcrePluginSpringContextHolder() {
        return new JcrePluginSpringContextHolder();
    }

    /**
     * Spring fills this bean's static context, which later endpoint lookups read.
     */
    @Bean
    public JcrePluginWebsocketConfigurator jcrePluginWebsocketConfigurator() {
        return new JcrePluginWebsocketConfigurator();
    }

}
