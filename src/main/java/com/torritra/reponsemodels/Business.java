package com.torritra.reponsemodels;

import java.io.Serializable;

/**
 * Business card of a notification. The code reads none of its members.
 */
public class Business implements Serializable {

}
