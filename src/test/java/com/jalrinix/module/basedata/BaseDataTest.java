/*
 * Reads base data values for a type code through the Ext controller and lists base data transfer
 * log rows through findList. The first test relies on the seeded values of type A0104; the second
 * inserts its own log row.
 */
package com.jalrinix.module.basedata;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jalrinix.WebTestBase;
import com.jalrinix.module.basedata.domain.BaseData;

/** Base data by type code and the base data transfer log's list, on the seeded rows. */
public class BaseDataTest extends WebTestBase {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Test
	@SuppressWarnings("unchecked")
	public void valuesOfAType() throws Exception {
		// The controller puts the list into the model under "data" instead of writing JSON, so it
		// is read from the ModelAndView.
		List<BaseData> data = (List<BaseData>) mvc.perform(get("/module/baseDataControllerForExt/getBaseDataInfoByTypeCode.do")
				.param("searchBaseTypeCode", "A0104")).andReturn().getModelAndView().getModel().get("data");
		// The seed holds two values for A0104, with XB01 first.
		org.junit.Assert.assertEquals("XB01", data.get(0).getDataCode());
		org.junit.Assert.assertEquals(2, data.size());
		// An empty type code leaves "data" out of the model, while a missing parameter gives 400.
		mvc.perform(get("/module/baseDataControllerForExt/getBaseDataInfoByTypeCode.do").param("searchBaseTypeCode", ""))
				.andExpect(model().attributeDoesNotExist("data"));
		mvc.perform(get("/module/baseDataControllerForExt/getBaseDataInfoByTypeCode.do")).andExpect(status().isBadRequest());
	}

	@Test
	public void transferLogList() throws Exception {
		// An id built from nanoTime keeps this row apart from rows left by earlier runs, since the
		// test does not delete it.
		String id = "T" + System.nanoTime();
		jdbcTemplate.update("insert into BASE_DATA_TRANSFER_LOG (LOGID, STORAGE_NAME, REMARK_CONTENT, TRANSACT_DATE, RESULT)"
				+ " values (?, 'base_basedata', 'ok', now(), 1)", id);
		// searchLogids filters on that id, so exactly one row is listed.
		mvc.perform(post("/module/basedatatransferlog/findList.do").param("searchLogids", id).param("toPage", ""))
				.andExpect(jsonPath("$.resultList.resultList", hasSize(1)))
				.andExpect(jsonPath("$.resultList.resultList[0].storageName").value("base_basedata"));
	}
}
