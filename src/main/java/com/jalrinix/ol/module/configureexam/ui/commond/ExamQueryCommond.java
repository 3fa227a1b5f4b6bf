/*
 * Query command for the exam controller that adds nothing to BasePageQueryCommond.
 */
package com.jalrinix.ol.module.configureexam.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ExamQueryCommond extends BasePageQueryCommond implements
		IQueryCommond {

}
