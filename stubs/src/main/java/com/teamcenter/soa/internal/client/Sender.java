// Stand-in for the SOA client framework's sender: posts each operation as JSON to the server.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public class Sender
{
    private final String address;
    private final Gson gson;
    private final Deque<Integer> requestIds = new ArrayDeque<Integer>();
    private int lastRequestId = 0;

    public Sender(String address, ClientDataModel clientDataModel)
    {
        this.address = address;
        TypeAdapter<Map<String, String>> properties = new Gson().getAdapter(new TypeToken<Map<String, String>>() {});
        this.gson = new GsonBuilder().registerTypeHierarchyAdapter(ModelObject.class, new TypeAdapter<ModelObject>()
        {
            @Override
            public void write(JsonWriter out, ModelObject object) throws IOException
            {
                out.beginObject().name("uid").value(object.getUid()).name("type").value(object.getTypeName()).endObject();
            }

            @Override
            public ModelObject read(JsonReader in) throws IOException
            {
                String uid = null, type = null;
                Map<String, String> props = null;
                in.beginObject();
                while (in.hasNext())
                {
                    switch (in.nextName())
                    {
                        case "uid" -> uid = in.nextString();
                        case "type" -> type = in.nextString();
                        case "props" -> props = properties.read(in);
                        default -> in.skipValue();
                    }
                }
                in.endObject();
                return clientDataModel.addObject(type, uid, props);
            }
        }.nullSafe()).create();
    }

    public synchronized void pushRequestId()
    {
        requestIds.push(++lastRequestId);
    }

    public synchronized void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * Posts the arguments, named by the @InputParam of the interface's method, to
     * address/port/operation and reads the answer into the method's return type.
     */
    public Object invoke3(String port, String operation, Object[] args, Class<?> interfaceClass)
    {
        Method method = null;
        for (Method candidate : interfaceClass.getMethods())
        {
            if (candidate.getName().equals(operation))
            {
                method = candidate;
            }
        }
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject request = new JsonObject();
        for (int i = 0; i < args.length; i++)
        {
            request.add(names[i], gson.toJsonTree(args[i]));
        }
        try
        {
            HttpURLConnection http = (HttpURLConnection) new URL(address + "/" + port + "/" + operation).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.setRequestProperty("X-Request-Id", String.valueOf(requestIds.peek()));
            try (OutputStream body = http.getOutputStream())
            {
                body.write(gson.toJson(request).getBytes(StandardCharsets.UTF_8));
            }
            int status = http.getResponseCode();
            String text = "";
            try (InputStream answer = status == 200 ? http.getInputStream() : http.getErrorStream())
            {
                text = answer == null ? text : new String(answer.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (status != 200)
            {
                throw new IllegalStateException(operation + " failed with HTTP " + status + ": " + text);
            }
            return gson.fromJson(text, method.getGenericReturnType());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(operation + " failed: " + e.getMessage(), e);
        }
    }
}
