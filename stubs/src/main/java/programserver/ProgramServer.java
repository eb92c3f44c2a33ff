// Stand-in for the program server (a host, not rebuilt here): answers the six ProgramManagement
// operations of the REST binding from an in-memory store of plans and events.
package programserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class ProgramServer
{
    /** A plan or an event of the store, in the wire form of a model object. */
    static class Item
    {
        String uid;
        String type;
        Map<String, String> props = new HashMap<String, String>();
    }

    private static final Type ITEMS = new TypeToken<List<Item>>() {}.getType();
    private static final Type STRINGS = new TypeToken<Map<String, String>>() {}.getType();

    private final Gson gson = new Gson();
    private final List<Item> store;
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final HttpServer server;
    /** The partial errors of the request being answered. */
    private List<String> errors;

    /**
     * Starts the server on the loopback address.
     *
     * @param port the port, 0 for any free one
     * @param dataFile the JSON data file, null for the bundled sample
     */
    public ProgramServer(int port, String dataFile) throws IOException
    {
        try (Reader data = dataFile == null
                ? new InputStreamReader(ProgramServer.class.getResourceAsStream("plans.json"), StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of(dataFile)))
        {
            store = gson.fromJson(data, ITEMS);
        }
        routes.put("ProgramInfra-2016-04-ProgramManagement/getPlanHierarchy", this::getPlanHierarchy);
        routes.put("ProgramInfra-2016-04-ProgramManagement/getEvents", this::getEvents);
        routes.put("ProgramInfra-2016-04-ProgramManagement/clonePlanHierarchy", this::clonePlanHierarchy);
        routes.put("ProgramInfra-2016-10-ProgramManagement/clonePlanHierarchyWithProject", this::clonePlanHierarchyWithProject);
        routes.put("ProgramInfra-2021-06-ProgramManagement/movePlanObjects", this::movePlanObjects);
        routes.put("ProgramInfra-2021-12-ProgramManagement/moveEvents", this::moveEvents);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give a Connection. */
    public String address()
    {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    /** Arguments: [port, default 8080] [data file, default the bundled sample]. */
    public static void main(String[] args) throws IOException
    {
        ProgramServer server = new ProgramServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Program server stand-in listening on " + server.address());
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String route = exchange.getRequestURI().getPath().substring(1);
        System.out.println("request " + exchange.getRequestHeaders().getFirst("X-Request-Id") + ": " + route.replace('/', ' '));
        Function<JsonObject, Object> operation = routes.get(route);
        byte[] answer;
        if (operation == null)
        {
            answer = ("No operation " + route).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, answer.length);
        }
        else
        {
            errors = new ArrayList<>();
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            answer = gson.toJson(operation.apply(request)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
        }
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(answer);
        }
    }

    private Object getPlanHierarchy(JsonObject request)
    {
        List<Object> structs = new ArrayList<>();
        for (Item plan : findAll(request.getAsJsonArray("operationInput")))
        {
            structs.add(Map.of("inputPlan", plan, "planHierarchy", below(plan.uid, new ArrayList<>())));
        }
        return Map.of("responseStructList", structs, "serviceData", serviceData(List.of()));
    }

    private Object getEvents(JsonObject request)
    {
        List<Object> structs = new ArrayList<>();
        for (Item plan : findAll(request.getAsJsonArray("operationInput")))
        {
            structs.add(Map.of("planObj", plan, "eventList", events(plan.uid)));
        }
        return Map.of("responseStructList", structs, "serviceData", serviceData(List.of()));
    }

    private Object clonePlanHierarchy(JsonObject request)
    {
        List<Item> copies = new ArrayList<>();
        for (JsonElement input : request.getAsJsonArray("inputInfo"))
        {
            cloneHierarchy(input.getAsJsonObject().get("planObject"), input.getAsJsonObject(), "propertyValueMap", copies);
        }
        return Map.of("planObjects", copies, "serviceData", serviceData(List.of()));
    }

    private Object clonePlanHierarchyWithProject(JsonObject request)
    {
        List<Item> copies = new ArrayList<>();
        for (JsonElement input : request.getAsJsonArray("cloneInfoInput"))
        {
            for (JsonElement plan : input.getAsJsonObject().getAsJsonObject("cloneInfoMap").asMap().values())
            {
                cloneHierarchy(plan, input.getAsJsonObject(), "propertyValuesMap", copies);
            }
        }
        return Map.of("planObjects", copies, "serviceData", serviceData(List.of()));
    }

    private Object movePlanObjects(JsonObject request)
    {
        List<Item> moved = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("movePlanObjectsInput"))
        {
            JsonObject input = element.getAsJsonObject();
            int known = errors.size();
            Item plan = find(input.get("plan"));
            Item parent = find(input.get("newParent"));
            Item previous = find(input.get("prevSibling"));
            if (errors.size() > known)
            {
                continue;
            }
            if (parent == plan || below(plan.uid, new ArrayList<>()).contains(parent))
            {
                errors.add(plan.uid + " cannot move below itself to " + parent.uid);
                continue;
            }
            store.remove(plan);
            plan.props.put("parent", parent.uid);
            store.add(previous == null ? store.size() : store.indexOf(previous) + 1, plan);
            moved.add(plan);
        }
        return serviceData(moved);
    }

    private Object moveEvents(JsonObject request)
    {
        LocalDate date = date(request.get("newEventDate"));
        boolean updateSecondaryEvents = request.get("updateSecondaryEvents").getAsBoolean();
        Set<Item> changed = new LinkedHashSet<>();
        for (Item event : findAll(request.getAsJsonArray("events")))
        {
            LocalDate old = LocalDate.parse(event.props.get("date"));
            long days = ChronoUnit.DAYS.between(old, date);
            for (Item later : events(event.props.get("plan")))
            {
                LocalDate laterDate = LocalDate.parse(later.props.get("date"));
                if (updateSecondaryEvents && laterDate.isAfter(old))
                {
                    later.props.put("date", laterDate.plusDays(days).toString());
                    changed.add(later);
                }
            }
            event.props.put("date", date.toString());
            changed.add(event);
        }
        return serviceData(new ArrayList<>(changed));
    }

    /**
     * Copies the referenced plan, the plans below it and their events with new uids into copies;
     * the top copy keeps the plan's parent and takes the input's property values, the earliest
     * copied event its prime date.
     */
    private void cloneHierarchy(JsonElement reference, JsonObject input, String propertyValues, List<Item> copies)
    {
        Item plan = find(reference);
        if (plan == null)
        {
            return;
        }
        List<Item> plans = new ArrayList<>();
        List<Item> events = new ArrayList<>();
        copy(plan, plan.props.get("parent"), plans, events);
        plans.get(0).props.putAll(gson.fromJson(input.get(propertyValues), STRINGS));
        if (input.has("primeEventDate") && !events.isEmpty())
        {
            events.stream().min(Comparator.comparing(event -> event.props.get("date"))).get()
                    .props.put("date", date(input.get("primeEventDate")).toString());
        }
        store.addAll(plans);
        store.addAll(events);
        copies.addAll(plans);
    }

    private void copy(Item plan, String parent, List<Item> plans, List<Item> events)
    {
        Item planCopy = copy(plan);
        planCopy.props.put("parent", parent);
        plans.add(planCopy);
        for (Item event : events(plan.uid))
        {
            Item eventCopy = copy(event);
            eventCopy.props.put("plan", planCopy.uid);
            events.add(eventCopy);
        }
        for (Item child : children(plan.uid))
        {
            copy(child, planCopy.uid, plans, events);
        }
    }

    private static Item copy(Item item)
    {
        Item copy = new Item();
        copy.uid = UUID.randomUUID().toString();
        copy.type = item.type;
        copy.props = new HashMap<>(item.props);
        return copy;
    }

    /** The plans whose parent is the plan, in store order. */
    private List<Item> children(String uid)
    {
        return store.stream().filter(item -> uid.equals(item.props.get("parent"))).toList();
    }

    /** The plans below the plan, depth first, added to all. */
    private List<Item> below(String uid, List<Item> all)
    {
        for (Item child : children(uid))
        {
            all.add(child);
            below(child.uid, all);
        }
        return all;
    }

    /** The events of the plan, by date. */
    private List<Item> events(String planUid)
    {
        return store.stream().filter(item -> planUid.equals(item.props.get("plan")))
                .sorted(Comparator.comparing(item -> item.props.get("date"))).toList();
    }

    /** The store's item for a model object reference; null with a partial error when it lacks it. */
    private Item find(JsonElement reference)
    {
        if (reference == null || reference.isJsonNull())
        {
            return null;
        }
        String uid = reference.getAsJsonObject().get("uid").getAsString();
        for (Item item : store)
        {
            if (item.uid.equals(uid))
            {
                return item;
            }
        }
        errors.add(uid + " not found");
        return null;
    }

    private List<Item> findAll(Iterable<JsonElement> references)
    {
        List<Item> items = new ArrayList<>();
        for (JsonElement reference : references)
        {
            items.add(find(reference));
        }
        items.removeIf(Objects::isNull);
        return items;
    }

    private LocalDate date(JsonElement calendar)
    {
        Calendar value = gson.fromJson(calendar, Calendar.class);
        return LocalDate.of(value.get(Calendar.YEAR), value.get(Calendar.MONTH) + 1, value.get(Calendar.DAY_OF_MONTH));
    }

    private Map<String, Object> serviceData(List<Item> updated)
    {
        return Map.of("updatedObjects", updated, "partialErrors", errors);
    }
}
