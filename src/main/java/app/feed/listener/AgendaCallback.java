/*
 * Declares one callback receiving an agenda selection's title, position, description, location id,
 * capacity, agenda and location list.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.List;

public interface AgendaCallback {
    void onAgendaSelected(String title, int pos, String description, String SelectedLocationId, String capacity, Agenda agenda, List selectedLocations);
}
