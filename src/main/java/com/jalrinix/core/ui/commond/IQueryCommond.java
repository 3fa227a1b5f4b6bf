package com.jalrinix.core.ui.commond;

/**
 * Marker of query commands.
 */
public interface IQueryCommond {
}
