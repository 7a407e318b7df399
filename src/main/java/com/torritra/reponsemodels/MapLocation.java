/*
 * Holds one named map location read from JSON by Gson. It pairs a colour and a coordinate string
 * with the owning map's id and with agenda and exhibitor references. Each field is bound to one
 * snake_case key through @SerializedName and is read or replaced through a plain getter and
 * setter, and nothing is validated or derived.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapLocation implements Serializable {

    /**
     * Stored as one String, so the JSON value must be a string, number or boolean. A JSON array
     * under this key makes Gson fail with a syntax error, and splitting any list held in the text
     * is left to callers.
     */
    @SerializedName("agenda_id_array")
    @Expose
    private String agendaIdArray;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("coordinates")
    @Expose
    private String coordinates;

    @SerializedName("exhibitor_id_array")
    @Expose
    private String exhibitorIdArray;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("interactive_map_id")
    @Expose
    private Integer interactiveMapId;

    @SerializedName("name")
    @Expose
    private String name;


    public String getAgendaIdArray() {
        return agendaIdArray;
    }

    public String getColor() {
        return color;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getExhibitorIdArray() {
        return exhibitorIdArray;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInteractiveMapId() {
        return interactiveMapId;
    }

    public String getName() {
        return name;
    }

    public void setAgendaIdArray(String agendaIdArray) {
        this.agendaIdArray = agendaIdArray;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setExhibitorIdArray(String exhibitorIdArray) {
        this.exhibitorIdArray = exhibitorIdArray;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInteractiveMapId(Integer interactiveMapId) {
        this.interactiveMapId = interactiveMapId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
