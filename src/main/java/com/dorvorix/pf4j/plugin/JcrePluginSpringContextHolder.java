/*
 * Holds the Spring application context in a static field, so plugin code can fetch beans by type
 * through any holder instance.
 */
package com.dorvorix.pf4j.plugin;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class JcrePluginSpringContextHolder implements ApplicationContextAware {

    /**
     * Null until Spring calls setApplicationContext, then shared by every instance.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        JcrePluginSpringContextHolder.applicationContext = applicationContext;
    }

    /**
     * Spring throws when no single bean of this type exists.
     */
    public <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

}
