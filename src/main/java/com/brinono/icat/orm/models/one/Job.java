/*
 * Holds reserved job name constants; it declares no database fields and only inherits
 * BaseDaoEnabled's DAO link for an Integer-keyed Job.
 */
package com.brinono.icat.orm.models.one;

import com.j256.ormlite.misc.BaseDaoEnabled;

public class Job extends BaseDaoEnabled<Job, Integer> {
	public static final String BOOKMARKS_JOB_NAME = "__bookmarks__";
	public static final String RECENT_BOOKMARKS_NAME = "__recent__";
    public static final String GLOBAL_BOOKMARKS_NAME = "__global__";
    public static final String GLOBAL_CART_NAME = "__cart__";
}
