package com.tormelix.services.strong.programinfra._2016_10;

import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The namespace version must match the ProgramInfra-2016-10 port name used by the stub.
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2016-10/ProgramManagement")
public interface ProgramManagement
{

   /**
    * One input per clone request. The maps start empty rather than null, so unused options can be
    * left as they are.
    */
   public static class ClonePlanHierarchyProjectInput
   {
       // Existing plan hierarchy objects to be cloned
       public Map<String,Prg0AbsPlan> cloneInfoMap =  new HashMap<String,Prg0AbsPlan>() ;

       // Clone options
       public Map<String,String> cloneOptionsMap =  new HashMap<String,String>() ;

       // If a value is supplied, the first event in the cloned structure is scheduled on this date
       public Calendar primeEventDate;

       // Property name/value pairs to be set on the cloned structure
       public Map<String,String> propertyValuesMap =  new HashMap<String,String>() ;
   }

    /**
     * This operation is used to clone the plan hierarchy information from the given input plan object, along with other specified information, for example, project objects to be associated. 
     */
    @Deprecated
    @InputParam(names = { "cloneInfoInput" })
    public com.tormelix.services.strong.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse clonePlanHierarchyWithProject(ClonePlanHierarchyProjectInput[] cloneInfoInput);
}
