// Stand-in for the SOA client framework's service data: the updated objects and partial errors of a call.
package com.teamcenter.soa.client.model;

public class ServiceData
{
    private ModelObject[] updatedObjects = new ModelObject[0];
    private String[] partialErrors = new String[0];

    public ModelObject[] getUpdatedObjects()
    {
        return updatedObjects;
    }

    public String[] getPartialErrors()
    {
        return partialErrors;
    }
}
