package com.jalrinix.api;

/**
 * The logged-in user as parts outside the user module see it.
 */
public interface IUser {

	String getID();

	String getName();
}
