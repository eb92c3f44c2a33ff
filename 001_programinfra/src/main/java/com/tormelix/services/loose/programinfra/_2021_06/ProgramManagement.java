package com.tormelix.services.loose.programinfra._2021_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * This service manages operations related to program plans.
 *
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2021-06/ProgramManagement")
public interface ProgramManagement {

    /**
     * Moves plans to new parent plans.
     *
     * @param movePlanObjectsInput the plans to move, with their new parents and previous siblings
     * @param moveOptions the move options as name/value pairs
     *
     * @return the service data
     */
    
    @InputParam(names={"movePlanObjectsInput", "moveOptions"}) com.teamcenter.soa.client.model.ServiceData movePlanObjects( MovePlanObjectsInputInfo[] movePlanObjectsInput, NameValueStringPair[] moveOptions );
    

    /** Used by movePlanObjects. */
    class NameValueStringPair
    {
        /** The name of the pair */
        public String name   = "";

        /** The value of the pair. */
        public String keyValue   = "";
    }


    /** Used by movePlanObjects. */
    class MovePlanObjectsInputInfo
    {
        /** The revision of the plan to move. */
        public ModelObject       plan   = null;

        /** The desired new parent revision. */
        public ModelObject       newParent   = null;

        /** The previous sibling. */
        public ModelObject       prevSibling   = null;
    }
}
