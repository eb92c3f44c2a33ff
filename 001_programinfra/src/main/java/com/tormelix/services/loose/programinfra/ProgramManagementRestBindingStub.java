/*
 * Sends each ProgramManagement operation over the connection's REST sender and returns the
 * server's reply cast to the declared response type. ProgramManagementService.getService builds
 * this stub when the connection's binding is "REST", ignoring case. Every operation follows the
 * same steps: push a request id, mark a monitor start, pack the arguments in declaration order,
 * call invoke3 with the port name for the interface version and that version's interface class,
 * and clear the client data model unless model caching is on. It then marks the monitor end and
 * returns, and the request id is popped in a finally block. All operations share the sender and
 * connection set in the constructor.
 */
package com.tormelix.services.loose.programinfra;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * ProgramManagement service implementation for the REST protocol binding.
 *
 */
public class ProgramManagementRestBindingStub extends ProgramManagementService
{

    /**
     * Sender for this REST service stub
     */
    private Sender restSender;
    /**
     * Kept alongside the sender so each operation can read the caching option and reach the client
     * data model after the call returns.
     */
    private Connection localConnection;

    /**
     * Constructs a REST based version of the ProgramManagement service.
     * 
     * @param connection
     *            the connection whose sender and client data model this stub uses.
     */
    public ProgramManagementRestBindingStub(Connection connection)
    {
        this.localConnection = connection;
        // The sender is fetched once here, so every later call uses the sender the connection had
        // at construction time.
        this.restSender = connection.getSender();
    }


    /**
     * Port name for the 2016-04 operations; invoke3 receives it together with the 2016-04
     * interface class.
     */
    static final String PROGRAMMANAGEMENT_201604_PORT_NAME = "ProgramInfra-2016-04-ProgramManagement";
    @Override
    @Deprecated
    public com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse clonePlanHierarchy(
            com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyInputInfo[] inputInfo
            ) {
            try
            {
                // Pushed inside the try so that the finally block's pop pairs with it on both
                // normal return and exception.
                restSender.pushRequestId();
                // markEnd below runs only when the call returns normally; if invoke3 throws, no
                // end mark is recorded for this start.
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchy");
                
                // The argument order must match the names in the interface's @InputParam
                // annotation, here the single name "inputInfo".
                Object[] args = new Object[] { inputInfo };
                // invoke3 returns Object, so the cast fixes the response type; a reply of another
                // type would raise ClassCastException here.
                com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse returnVal = (com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse) restSender
                        .invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "clonePlanHierarchy", args, com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.class);
                
                // The comparison is exact and case-sensitive: only the string "true" keeps the
                // cache, so "TRUE" or "false" both lead to removeAllObjects.
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    // Runs after the response has been built, so the returned objects are already
                    // held by returnVal when the model is emptied.
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchy");
                return returnVal;
            }
            finally
            {
                // Runs on every exit path, so the request-id stack stays balanced even when
                // invoke3 throws.
                restSender.popRequestId();
            }
    }
    /**
     * Uses the same 2016-04 port and interface class as clonePlanHierarchy; only the operation
     * name and the response type differ.
     */
    @Override
    public com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetEventsResponse getEvents(
            com.teamcenter.soa.client.model.ModelObject[] operationInput
            ) {
            try
            {
                restSender.pushRequestId();
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.getEvents");
                
                Object[] args = new Object[] { operationInput };
                com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetEventsResponse returnVal = (com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetEventsResponse) restSender
                        .invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "getEvents", args, com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.class);
                
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.getEvents");
                return returnVal;
            }
            finally
            {
                restSender.popRequestId();
            }
    }
    /**
     * Follows the same sequence as getEvents, with "getPlanHierarchy" as the operation name and a
     * GetPlanHierarchyResponse as the result.
     */
    @Override
    public com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetPlanHierarchyResponse getPlanHierarchy(
            com.teamcenter.soa.client.model.ModelObject[] operationInput
            ) {
            try
            {
                restSender.pushRequestId();
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.getPlanHierarchy");
                
                Object[] args = new Object[] { operationInput };
                com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetPlanHierarchyResponse returnVal = (com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetPlanHierarchyResponse) restSender
                        .invoke3(PROGRAMMANAGEMENT_201604_PORT_NAME, "getPlanHierarchy", args, com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.class);
                
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.getPlanHierarchy");
                return returnVal;
            }
            finally
            {
                restSender.popRequestId();
            }
    }
    /**
     * Port name for the 2016-10 operation, which is sent under the 2016-10 interface.
     */
    static final String PROGRAMMANAGEMENT_201610_PORT_NAME = "ProgramInfra-2016-10-ProgramManagement";
    /**
     * The request goes to the 2016-10 port with the 2016-10 interface class, but the reply is cast
     * to the 2016-04 ClonePlanHierarchyResponse, the type that interface declares as its return.
     */
    @Override
    @Deprecated
    public com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse clonePlanHierarchyWithProject(
            com.tormelix.services.loose.programinfra._2016_10.ProgramManagement.ClonePlanHierarchyProjectInput[] cloneInfoInput
            ) {
            try
            {
                restSender.pushRequestId();
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchyWithProject");
                
                Object[] args = new Object[] { cloneInfoInput };
                com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse returnVal = (com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse) restSender
                        .invoke3(PROGRAMMANAGEMENT_201610_PORT_NAME, "clonePlanHierarchyWithProject", args, com.tormelix.services.loose.programinfra._2016_10.ProgramManagement.class);
                
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.clonePlanHierarchyWithProject");
                return returnVal;
            }
            finally
            {
                restSender.popRequestId();
            }
    }
    /**
     * Port name for the 2021-06 operation.
     */
    static final String PROGRAMMANAGEMENT_202106_PORT_NAME = "ProgramInfra-2021-06-ProgramManagement";
    /**
     * Returns the ServiceData itself instead of a response struct, so callers read any errors
     * directly from the returned value.
     */
    @Override
    public com.teamcenter.soa.client.model.ServiceData movePlanObjects(
            com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.MovePlanObjectsInputInfo[] movePlanObjectsInput,
            com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.NameValueStringPair[] moveOptions
            ) {
            try
            {
                restSender.pushRequestId();
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.movePlanObjects");
                
                // Two arguments, in the order of the @InputParam names "movePlanObjectsInput" and
                // "moveOptions"; swapping them would send each array under the wrong name.
                Object[] args = new Object[] { movePlanObjectsInput, moveOptions };
                com.teamcenter.soa.client.model.ServiceData returnVal = (com.teamcenter.soa.client.model.ServiceData) restSender
                        .invoke3(PROGRAMMANAGEMENT_202106_PORT_NAME, "movePlanObjects", args, com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.class);
                
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.movePlanObjects");
                return returnVal;
            }
            finally
            {
                restSender.popRequestId();
            }
    }
    /**
     * Port name for the 2021-12 operation.
     */
    static final String PROGRAMMANAGEMENT_202112_PORT_NAME = "ProgramInfra-2021-12-ProgramManagement";
    /**
     * The only operation here with primitive parameters; newEventDate is passed through as a
     * Calendar.
     */
    @Override
    public com.teamcenter.soa.client.model.ServiceData moveEvents(
            com.teamcenter.soa.client.model.ModelObject[] events,
            java.util.Calendar newEventDate,
            boolean updateSecondaryEvents,
            boolean runInBackground
            ) {
            try
            {
                restSender.pushRequestId();
                Monitor.markStart("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.moveEvents");
                
                // The two booleans are autoboxed into the array; for example,
                // updateSecondaryEvents=true and runInBackground=false give {events, newEventDate,
                // Boolean.TRUE, Boolean.FALSE}, matching the four @InputParam names in order.
                Object[] args = new Object[] { events, newEventDate, updateSecondaryEvents, runInBackground };
                com.teamcenter.soa.client.model.ServiceData returnVal = (com.teamcenter.soa.client.model.ServiceData) restSender
                        .invoke3(PROGRAMMANAGEMENT_202112_PORT_NAME, "moveEvents", args, com.tormelix.services.loose.programinfra._2021_12.ProgramManagement.class);
                
                if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
                {
                    localConnection.getClientDataModel().removeAllObjects();
                }
                Monitor.markEnd("com.tormelix.services.loose.programinfra.ProgramManagementRestBindingStub.moveEvents");
                return returnVal;
            }
            finally
            {
                // As in the other operations, the pop is the last step and happens whether or not
                // the call succeeds.
                restSender.popRequestId();
            }
    }
}
