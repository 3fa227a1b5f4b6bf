/*
 * Loads applicationContext.xml as a web application context, injects its SessionFactory and runs
 * one native SQL query through HibernateTemplate. The test passes if the context starts and the
 * query returns one.
 */
package com.jalrinix;

import static org.junit.Assert.assertEquals;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

/** The program's own root context starts against MariaDB and a Hibernate session answers a query. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class ApplicationContextTest {

	@Autowired
	private SessionFactory sessionFactory;

	@Test
	public void sessionAnswersQuery() {
		// execute hands a Hibernate session to the callback and returns what the callback returns;
		// select 1 yields a single row with a single column.
		Object one = new HibernateTemplate(sessionFactory).execute(session ->
				session.createSQLQuery("select 1").uniqueResult());
		// The numeric type the driver uses for the literal can vary, so the value is compared
		// through Number.intValue and not by its class.
		assertEquals(1, ((Number) one).intValue());
	}
}
