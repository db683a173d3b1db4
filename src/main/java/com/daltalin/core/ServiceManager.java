/*
 * Stores registered objects once each, in order, and answers type lookups with the earliest match;
 * every access to the list holds the instance lock.
 */
package com.daltalin.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the core's plugins and services by type: the first registered one that is an
 * instance of the asked class.
 */
public final class ServiceManager {
    public final CoreContext context;
    private final List<Object> services = new ArrayList<>();

    public ServiceManager(CoreContext context) {
        this.context = context;
    }

    public final synchronized void register(Object service) {
        // Null and an object already present by equals are ignored, so an object registered twice
        // keeps its first position.
        if (service != null && !this.services.contains(service)) {
            this.services.add(service);
        }
    }

    public final synchronized List<Object> services() {
        return new ArrayList<>(this.services);
    }

    public final synchronized Object get(Class type) {
        for (Object service : this.services) {
            if (type.isInstance(service)) {
                return service;
            }
        }
        // Throwing instead of returning null means getService and getFeature never return null.
        throw new IllegalStateException("No service of type " + type.getName());
    }

    public final Object getService(Class type) {
        return get(type);
    }

    public final <T> T getFeature(Class<T> type) {
        return type.cast(get(type));
    }
}
