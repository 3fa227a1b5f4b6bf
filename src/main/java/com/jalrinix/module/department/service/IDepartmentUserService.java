package com.jalrinix.module.department.service;

/**
 * Service of department-user links.
 */
public interface IDepartmentUserService {
}
