/*
 * Handles GET api/serverInfo by listing each demo name with its visit count, parsing every demo
 * file again on each request.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("api/serverInfo")
public class ServerInfoResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // orElseThrow does not fire here, because demo returns empty only for names outside DEMOS.
        return new ServerInfo(DataSet.DEMOS.stream()
                .map(name -> new DemoInfo(name, DataSet.demo(name).orElseThrow().visits().size()))
                .collect(Collectors.toList()));
    }

    public record ServerInfo(List<DemoInfo> demos) {
    }

    public record DemoInfo(String name, int visits) {
    }
}
