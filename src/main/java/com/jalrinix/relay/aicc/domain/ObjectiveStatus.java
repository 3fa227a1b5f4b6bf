package com.jalrinix.relay.aicc.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The [Objectives_Status] group of AICC data. The three maps are keyed by the objective's number
 * (the n of J_ID.n); the id map gives the objective id of each number.
 */
public class ObjectiveStatus {

	private Map jIdMap;
	private Map jScoreMap;
	private Map jStatusMap;
	/** objective id -> status, and objective id -> score */
	private Map objIdAndStatusMap = new HashMap();
	private Map objIdAndScoreMap = new HashMap();

	public ObjectiveStatus(Map jIdMap, Map jScoreMap, Map jStatusMap) {
		this.jIdMap = jIdMap;
		this.jScoreMap = jScoreMap;
		this.jStatusMap = jStatusMap;
		for (Iterator it = jIdMap.keySet().iterator(); it.hasNext();) {
			Object n = it.next();
			Object objId = jIdMap.get(n);
			if (jStatusMap.containsKey(n)) {
				objIdAndStatusMap.put(objId, jStatusMap.get(n));
			}
			if (jScoreMap.containsKey(n)) {
				objIdAndScoreMap.put(objId, jScoreMap.get(n));
			}
		}
	}

	public Map getObjIdAndStatusMap() {
		return objIdAndStatusMap;
	}

	public Map getObjIdAndScoreMap() {
		return objIdAndScoreMap;
	}

	/**
	 * The group as AICC text, objectives in number order: J_ID.n, then J_Score.n and J_Status.n
	 * where present.
	 */
	@Override
	public String toString() {
		List keys = new ArrayList(jIdMap.keySet());
		Collections.sort(keys, new Comparator() {
			public int compare(Object a, Object b) {
				String x = a.toString();
				String y = b.toString();
				return x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
			}
		});
		StringBuffer sb = new StringBuffer("[Objectives_Status]\r\n");
		for (int i = 0; i < keys.size(); i++) {
			Object n = keys.get(i);
			Core.line(sb, "J_ID." + n, (String) jIdMap.get(n));
			if (jScoreMap.containsKey(n)) {
				Core.line(sb, "J_Score." + n, (String) jScoreMap.get(n));
			}
			if (jStatusMap.containsKey(n)) {
				Core.line(sb, "J_Status." + n, (String) jStatusMap.get(n));
			}
		}
		return sb.toString();
	}
}
