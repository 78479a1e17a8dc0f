/*
 * Keeps the open server-sent event connections in a set. The first request stores the Sse and
 * registers broadcast with the optimizer, and each new plan is then pushed to every open
 * connection.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

import io.undertow.servlet.handlers.ServletRequestContext;

/**
 * Streams the route plan: the current one on connect, then each new one.
 */
@Path("api/events")
public class RouteEventResource {

    @Inject
    RouteOptimizer optimizer;
    /**
     * Concurrent because exchange-complete callbacks remove sinks outside the lock.
     */
    private final Set<SseEventSink> sinks = ConcurrentHashMap.newKeySet();
    private Sse sse;

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public void events(@Context SseEventSink sink, @Context Sse sse) {
        // Drops the sink when its HTTP exchange ends, so finished clients stop receiving.
        ServletRequestContext.requireCurrent().getExchange().addExchangeCompleteListener(exchange -> sinks.remove(sink));
        // The lock ensures the listener is registered only once, even when two clients connect at
        // the same time.
        synchronized (this) {
            if (this.sse == null) {
                this.sse = sse;
                optimizer.addListener(this::broadcast);
            }
            sinks.add(sink);
        }
        sink.send(event(sse, optimizer.plan()));
    }

    private synchronized void broadcast(RoutePlan plan) {
        OutboundSseEvent event = event(sse, plan);
        // Closed sinks are purged before each send.
        sinks.removeIf(SseEventSink::isClosed);
        sinks.forEach(sink -> sink.send(event));
    }

    private static OutboundSseEvent event(Sse sse, RoutePlan plan) {
        return sse.newEventBuilder().name("plan").mediaType(MediaType.APPLICATION_JSON_TYPE).data(RoutePlan.class, plan)
                .build();
    }
}
