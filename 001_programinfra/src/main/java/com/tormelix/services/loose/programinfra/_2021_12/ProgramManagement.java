package com.tormelix.services.loose.programinfra._2021_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * This service manages operations related to program plans.
 *
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2021-12/ProgramManagement")
public interface ProgramManagement {

    /**
     * Moves the given events to a new date.
     *
     * @param events the events to move
     * @param newEventDate the new date
     * @param updateSecondaryEvents whether secondary events are updated as well
     * @param runInBackground whether the operation runs in the background
     *
     * @return the service data
     */

    @InputParam(names = { "events", "newEventDate", "updateSecondaryEvents", "runInBackground" })
    com.teamcenter.soa.client.model.ServiceData moveEvents(ModelObject[] events, java.util.Calendar newEventDate,
            boolean updateSecondaryEvents, boolean runInBackground);
}
