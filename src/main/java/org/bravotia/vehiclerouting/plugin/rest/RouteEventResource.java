package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

/**
 * Streams the route plan: the current one on connect, then each new one.
 */
@Path("api/events")
public class RouteEventResource {

    @Inject
    RouteOptimizer optimizer;
    private Sse sse;
    private SseBroadcaster broadcaster;

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public void events(@Context SseEventSink sink, @Context Sse sse) {
        synchronized (this) {
            if (broadcaster == null) {
                this.sse = sse;
                broadcaster = sse.newBroadcaster();
                optimizer.addListener(this::broadcast);
            }
            broadcaster.register(sink);
        }
        sink.send(event(sse, optimizer.plan()));
    }

    private synchronized void broadcast(RoutePlan plan) {
        if (broadcaster != null) {
            broadcaster.broadcast(event(sse, plan));
        }
    }

    private static OutboundSseEvent event(Sse sse, RoutePlan plan) {
        return sse.newEventBuilder().name("plan").mediaType(MediaType.APPLICATION_JSON_TYPE).data(RoutePlan.class, plan)
                .build();
    }
}
