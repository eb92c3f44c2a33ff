// Stand-in for the SOA client framework's connection: a server address, a binding and options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    private final String binding;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;
    private final Map<String, String> options = new HashMap<String, String>();

    /**
     * @param address the server's base URL, such as http://localhost:8080
     * @param binding the protocol binding, such as REST
     */
    public Connection(String address, String binding)
    {
        this.binding = binding;
        this.sender = new Sender(address, clientDataModel);
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
