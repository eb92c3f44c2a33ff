package com.tormelix.services.loose.programinfra._2016_10;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * This service manages operations related to program plans.
 *
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2016-10/ProgramManagement")
public interface ProgramManagement {

    /**
     * Clones plan hierarchies described by the given clone inputs.
     *
     * @param cloneInfoInput the objects to clone, with clone options, prime event dates and property values
     *
     * @return the cloned plan objects and the service data
     */
    
    @Deprecated @InputParam(names="cloneInfoInput") com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse clonePlanHierarchyWithProject( ClonePlanHierarchyProjectInput[] cloneInfoInput );
    

    /** Used by clonePlanHierarchyWithProject. */
    class ClonePlanHierarchyProjectInput
    {
        /** The objects to clone, keyed by name. */
        public Map <String, ModelObject>  cloneInfoMap  = new HashMap<String, ModelObject>();

        /** The date of the event. */
        public java.util.Calendar       primeEventDate   = null;
        
        /** The clone options as name/value pairs. */
        public Map <String, String>       cloneOptionsMap   = new HashMap<String, String>();
        
        /** Property name/value pairs to apply to the cloned plan. */
        public Map <String, String>       propertyValuesMap   = new HashMap<String, String>();
    }
}
