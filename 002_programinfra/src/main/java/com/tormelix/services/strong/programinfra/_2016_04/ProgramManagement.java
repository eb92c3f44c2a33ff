package com.tormelix.services.strong.programinfra._2016_04;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Prg0AbsEvent;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * This Service is used for retrieving the plan hierarchy information from the given input plan objects. 
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2016-04/ProgramManagement")
public interface ProgramManagement
{

   /**
    * One entry per input plan, pairing that plan with its hierarchy.
    */
   public static class GetPlanHierarchyResponseStruct
   {
       // The input plan object for which hierarchical data is retrieved
       public Prg0AbsPlan inputPlan = null;

       // Plan objects of the hierarchy
       public Prg0AbsPlan[] planHierarchy =  new Prg0AbsPlan[0] ;
   }

   /**
    * The response lists are filled per input; errors for individual inputs are reported through
    * serviceData.
    */
   public static class GetPlanHierarchyResponse
   {
       // This field contains one GetPlanHierarchyResponseStruct object for each of the input plan objects that was specified.
       public GetPlanHierarchyResponseStruct[] responseStructList =  new GetPlanHierarchyResponseStruct[0] ;

       /**
        * Not initialised, so this field stays null until the response sets it.
        */
       public ServiceData serviceData;
   }

    /**
     * This operation is used to fetch the plan hierarchy details for given list of plan object. 
     */
    @InputParam(names = { "operationInput" })
    public GetPlanHierarchyResponse getPlanHierarchy(Prg0AbsPlan[] operationInput);

   /**
    * This pairs one input plan with the events defined for it.
    */
   public static class GetEventsResponseStruct
   {
       // The input plan object for which event list is retrieved
       public Prg0AbsPlan planObj = null;

       // List of event objects
       public Prg0AbsEvent[] eventList =  new Prg0AbsEvent[0] ;
   }

   public static class GetEventsResponse
   {
       // This field contains one GetEventsResponseStruct object for each of the input plan objects that was specified.
       public GetEventsResponseStruct[] responseStructList =  new GetEventsResponseStruct[0] ;

       public ServiceData serviceData;
   }

    /**
     * This operation is used to retrieve the list of events defined for the given input list of plan objects. 
     */
    @InputParam(names = { "operationInput" })
    public GetEventsResponse getEvents(Prg0AbsPlan[] operationInput);

   /**
    * The map and primeEventDate are optional. When primeEventDate is null, no date is requested
    * for the first event.
    */
   public static class ClonePlanHierarchyInputInfo
   {
       // Plan object to be cloned
       public Prg0AbsPlan planObject = null;

       // Collection of property name/value pairs to be set on the cloned structure
       public Map<String,String> propertyValueMap =  new HashMap<String,String>() ;

       // If a value is supplied, the first event in the cloned structure is scheduled on this date
       public Calendar primeEventDate;
   }

   /**
    * This response type is shared by both deprecated clone operations.
    */
   public static class ClonePlanHierarchyResponse
   {
       // List of plan objects cloned
       public Prg0AbsPlan[] planObjects =  new Prg0AbsPlan[0] ;

       public ServiceData serviceData;
   }

    /**
     * This operation is used to clone the plan hierarchy information from the given input plan objects. 
     */
    @Deprecated
    @InputParam(names = { "inputInfo" })
    public ClonePlanHierarchyResponse clonePlanHierarchy(ClonePlanHierarchyInputInfo[] inputInfo);
}
