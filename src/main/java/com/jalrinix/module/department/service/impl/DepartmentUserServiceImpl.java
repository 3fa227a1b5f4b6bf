/*
 * Registers a Spring service bean, named by its full class name, that adds no methods of its own.
 */
package com.jalrinix.module.department.service.impl;

import com.jalrinix.module.department.service.IDepartmentUserService;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.department.service.impl.DepartmentUserServiceImpl")
public class DepartmentUserServiceImpl implements IDepartmentUserService {
}
