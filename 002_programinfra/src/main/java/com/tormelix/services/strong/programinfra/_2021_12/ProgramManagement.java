package com.tormelix.services.strong.programinfra._2021_12;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Prg0AbsEvent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;

/**
 * The 'com.tormelix.ProgramInfra-2021-12-ProgramManagement' service lets one manage Programs.
 */
@XMLNamespace("http://tormelix.com/Schemas/ProgramInfra/2021-12/ProgramManagement")
public interface ProgramManagement {

    /**
     * Moves multiple events to a new event date.
     *
     * @param events                - Array of Prg0AbsEvent objects to be moved.
     * @param newEventDate          - New Event date.
     * @param updateSecondaryEvents - If true, secondary events are updated as well.
     * @param runInBackground       - If true, the update on events is done in background.
     * @return ServiceData - service data containing partial errors.
     */
    @InputParam(names = {"events", "newEventDate", "updateSecondaryEvents", "runInBackground"})
    public ServiceData moveEvents(Prg0AbsEvent[] events, Calendar newEventDate, boolean updateSecondaryEvents,
                                  boolean runInBackground);

}
