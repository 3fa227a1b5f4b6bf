package com.jalrinix.core.basedao.entity;

import java.io.Serializable;

/**
 * Marker of persistent entities; entities are serializable.
 */
public interface IBaseEntity extends Serializable {
}
