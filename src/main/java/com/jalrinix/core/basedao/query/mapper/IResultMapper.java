package com.jalrinix.core.basedao.query.mapper;

import org.hibernate.transform.ResultTransformer;

/**
 * Maps each result row (values with their column aliases) to an object.
 */
public interface IResultMapper extends ResultTransformer {
}
