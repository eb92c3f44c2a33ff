// Stand-in for the SOA client framework's strong object factory: maps type names to model classes.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Prg0AbsEvent;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class StrongObjectFactory
{
    private static final Map<String, BiFunction<String, String, ModelObject>> CLASSES = new ConcurrentHashMap<>();

    /** Registers the strong classes, so that the client data model makes objects of their types as them. */
    public static void init()
    {
        CLASSES.put("Prg0AbsPlan", Prg0AbsPlan::new);
        CLASSES.put("Prg0AbsEvent", Prg0AbsEvent::new);
    }

    /** A new object of the class registered for the type, else a plain ModelObject. */
    static ModelObject create(String type, String uid)
    {
        return CLASSES.getOrDefault(type, ModelObject::new).apply(type, uid);
    }
}
