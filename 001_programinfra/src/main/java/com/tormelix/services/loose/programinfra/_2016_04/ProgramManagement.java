package com.tormelix.services.loose.programinfra._2016_04;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * This service manages operations related to program plans.
 *
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2016-04/ProgramManagement")
public interface ProgramManagement {

    /**
     * Clones the given plan hierarchies.
     *
     * @param inputInfo the plans to clone, with their prime event dates and property values
     *
     * @return the cloned plan objects and the service data
     */
    
    @Deprecated @InputParam(names="inputInfo") ClonePlanHierarchyResponse clonePlanHierarchy( ClonePlanHierarchyInputInfo[] inputInfo );
    

    /**
     * Retrieves the events of the given plan objects.
     *
     * @param operationInput the plan objects
     *
     * @return the events per plan object and the service data
     */
    
    @InputParam(names="operationInput") GetEventsResponse getEvents( ModelObject[] operationInput );
    

    /**
     * Retrieves the plan hierarchy below each of the given plan objects.
     *
     * @param operationInput the plan objects
     *
     * @return the hierarchy per plan object and the service data
     */
    
    @InputParam(names="operationInput") GetPlanHierarchyResponse getPlanHierarchy( ModelObject[] operationInput );
    

    /** Used by getPlanHierarchy. */
    class GetPlanHierarchyResponseStruct
    {
        /** The input plan object. */
        public ModelObject       inputPlan   = null;
        
        /** The plan hierarchy of the input plan. */
        public ModelObject []    planHierarchy     = new ModelObject[ 0 ];
    }
    
    /** Used by getPlanHierarchy. */
    class GetPlanHierarchyResponse
    {
        /** The array of response structure. */
        public GetPlanHierarchyResponseStruct[]    responseStructList = new GetPlanHierarchyResponseStruct[ 0 ];

        /** The service data, for errors of interest. */
        public ServiceData           serviceData;
    }
    
      
    /** Used by getEvents. */
    class GetEventsResponseStruct
    {
        /** The plan object from which events were retrieved. */
        public ModelObject       planObj   = null;
        
        /** The list of events. */
        public ModelObject []    eventList     = new ModelObject[ 0 ];
    }
    
    /** Used by getEvents. */
    class GetEventsResponse
    {
        /** The array of response structure. */
        public GetEventsResponseStruct[]    responseStructList = new GetEventsResponseStruct[ 0 ];

        /** The service data, for errors of interest. */
        public ServiceData           serviceData;
    }
  
    /** Used by clonePlanHierarchy and clonePlanHierarchyWithProject. */
    class ClonePlanHierarchyResponse
    {
        /** The cloned plan objects. */
        public ModelObject []    planObjects     = new ModelObject[ 0 ];

        /** The service data, for errors of interest. */
        public ServiceData           serviceData;
    }
    

    /** Used by clonePlanHierarchy. */
    class ClonePlanHierarchyInputInfo
    {
        /** The plan to clone. */
        public ModelObject       planObject   = null;

        /** The optional date of the event*/
        public java.util.Calendar       primeEventDate   = null;
        
        /** Property name/value pairs to apply to the cloned object. */
        public Map <String, String>       propertyValueMap   = new HashMap<String, String>();
    }
}
