/*
 * Factory for the program-management client that combines the four dated interfaces into one type.
 * It returns the REST stub only when the connection's binding is REST and throws otherwise.
 */
package com.tormelix.services.strong.programinfra;

import com.tormelix.services.strong.programinfra._2016_04.ProgramManagement;
import com.teamcenter.soa.client.Connection;

public abstract class ProgramManagementService implements ProgramManagement, com.tormelix.services.strong.programinfra._2016_10.ProgramManagement, com.tormelix.services.strong.programinfra._2021_06.ProgramManagement, com.tormelix.services.strong.programinfra._2021_12.ProgramManagement {
    public static ProgramManagementService getService(Connection connection) {
        // The match ignores case, so "rest" or "Rest" also selects the REST stub. Any other
        // binding reaches the exception below.
        if(connection.getBinding().equalsIgnoreCase("REST")) {
            return new ProgramManagementRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
