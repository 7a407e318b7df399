package com.torritra.reponsemodels;

import java.io.Serializable;

/**
 * Payload of a notification. The code reads none of its members.
 */
public class Payload implements Serializable {

}
