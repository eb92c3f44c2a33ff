/*
 * Client stub that sends each program-management operation to a remote service through the
 * connection's sender and returns the typed response. Each operation follows the same sequence. It
 * pushes a request id and marks a monitor start. It packs its arguments into an Object array and
 * calls invoke3 with the port name and interface class of the dated version that declares it.
 * Unless model caching is enabled, it then empties the client data model, marks the monitor end,
 * and pops the request id in a finally block. The sender and connection are captured once in the
 * constructor and shared by every call.
 */
package com.tormelix.services.strong.programinfra;

import com.tormelix.services.strong.programinfra._2016_04.ProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Prg0AbsEvent;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.Calendar;

public class ProgramManagementRestBindingStub extends ProgramManagementService
{
    /**
     * Captured once from the connection; every operation brackets its remote call with a push and
     * pop of a request id on this sender.
     */
    private Sender restSender;
    /**
     * Kept so each call can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
     * model after the response arrives.
     */
    private Connection localConnection;

    /**
     * Each port name pairs with one dated interface: clonePlanHierarchy, getEvents and
     * getPlanHierarchy use 2016-04, clonePlanHierarchyWithProject uses 2016-10, movePlanObjects
     * uses 2021-06 and moveEvents uses 2021-12.
     */
    static final String PROGRAMMANAGEMENT_201604_PORT_NAME = "ProgramInfra-2016-04-ProgramManagement";
    static final String PROGRAMMANAGEMENT_201610_PORT_NAME = "ProgramInfra-2016-10-ProgramManagement";
    static final String PROGRAMMANAGEMENT_202106_PORT_NAME = "ProgramInfra-2021-06-ProgramManagement";
    static final String PROGRAMMANAGEMENT_202112_PORT_NAME = "ProgramInfra-2021-12-ProgramManagement";

    public ProgramManagementRestBindingStub(Connection connection)
    {
        this.localConnection = connection;
        this.restSender = connection.getSender();
        // Runs during construction, so it has already been called before any operation on this
        // stub can be invoked.
        StrongObjectFactory.init();
    }

    @Deprecated
    public ClonePlanHierarchyResponse clonePlanHierarchy(ClonePlanHierarchyInputInfo[] inputInfo) {
        try
        {
            // The matching pop sits in the finally block, so the id is removed even when invoke3
            // or the cache check throws.
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchy");
            // The array order must match the @InputParam names declared on the interface method;
            // here that is the single inputInfo array.
            Object[] inputs = {inputInfo};
            ClonePlanHierarchyResponse response = (ClonePlanHierarchyResponse) this.restSender.invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "clonePlanHierarchy", inputs, ProgramManagement.class);
            // The comparison is exact and case-sensitive, so any value other than "true", for
            // example "TRUE", clears the data model. The clearing happens after invoke3 has
            // returned the response.
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchy");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    public GetEventsResponse getEvents(Prg0AbsPlan[] operationInput) {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.getEvents");
            Object[] inputs = {operationInput};
            GetEventsResponse response = (GetEventsResponse) this.restSender.invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "getEvents", inputs, ProgramManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.getEvents");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    public GetPlanHierarchyResponse getPlanHierarchy(Prg0AbsPlan[] operationInput) {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.getPlanHierarchy");
            Object[] inputs = {operationInput};
            GetPlanHierarchyResponse response = (GetPlanHierarchyResponse) this.restSender.invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "getPlanHierarchy", inputs, ProgramManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.getPlanHierarchy");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    @Deprecated
    public ClonePlanHierarchyResponse clonePlanHierarchyWithProject(ClonePlanHierarchyProjectInput[] cloneInfoInput) {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchyWithProject");
            Object[] inputs = {cloneInfoInput};
            // The 2016-10 interface is fully qualified because the imported ProgramManagement name
            // refers to the 2016-04 interface.
            ClonePlanHierarchyResponse response = (ClonePlanHierarchyResponse) this.restSender.invoke3(PROGRAMMANAGEMENT_201610_PORT_NAME, "clonePlanHierarchyWithProject", inputs, com.tormelix.services.strong.programinfra._2016_10.ProgramManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchyWithProject");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    public ServiceData movePlanObjects(MovePlanObjectsInputInfo[] movePlanObjectsInput, NameValueStringPair[] moveOptions) {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.movePlanObjects");
            // Two elements, in the same order as the interface's names: the move inputs first,
            // then the option pairs.
            Object[] inputs = {movePlanObjectsInput, moveOptions};
            ServiceData response = (ServiceData) this.restSender.invoke3(PROGRAMMANAGEMENT_202106_PORT_NAME, "movePlanObjects", inputs, com.tormelix.services.strong.programinfra._2021_06.ProgramManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.movePlanObjects");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    public ServiceData moveEvents(Prg0AbsEvent[] events, Calendar newEventDate, boolean updateSecondaryEvents, boolean runInBackground) {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.moveEvents");
            // The two boolean flags are autoboxed into Boolean elements. Their position after the
            // date must match the order in which the 2021-12 interface declares the parameters.
            Object[] inputs = {events, newEventDate, updateSecondaryEvents, runInBackground};
            ServiceData response = (ServiceData) this.restSender.invoke3(PROGRAMMANAGEMENT_202112_PORT_NAME, "moveEvents", inputs, com.tormelix.services.strong.programinfra._2021_12.ProgramManagement.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.tormelix.services.strong.programinfra.ProgramManagementRestBindingStub.moveEvents");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }
}
