package com.tormelix.services.strong.programinfra._2021_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * Namespace for the 2021-06 release; it pairs with the ProgramInfra-2021-06 port name.
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2021-06/ProgramManagement")
public interface ProgramManagement
{

   /**
    * Both fields default to empty strings, not null. The value field is named keyValue.
    */
   public static class NameValueStringPair
   {
       // Property Name
       public String name = "";

       // Property Value
       public String keyValue = "";
   }

   /**
    * The new parent and previous sibling together fix the target position; each field defaults to
    * null.
    */
   public static class MovePlanObjectsInputInfo
   {
       // Plan object to be moved
       public Prg0AbsPlan plan = null;

       // New parent's plan object.
       public Prg0AbsPlan newParent = null;

       // Plan object to be used as previous sibling object.
       public Prg0AbsPlan prevSibling = null;
   }

    /**
     * This operation is used to move the plan object to new parent with other specified information, for example, prev sibling to implement movement. 
     */
    @InputParam(names = { "movePlanObjectsInput", "moveOptions" })
    public ServiceData movePlanObjects(MovePlanObjectsInputInfo[] movePlanObjectsInput, NameValueStringPair[] moveOptions);
}
