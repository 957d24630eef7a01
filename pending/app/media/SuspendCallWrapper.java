/*
 * Holds the saved locals of a suspended AppDao.loadData call and resumes it.
 */
package app.media;

import app.data.db.AppDao;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SuspendCallWrapper extends w5.c_2 {

  public int state;
  public Iterator iterator;
  public Object value;
  public Object input;
  public AppDao owner;
  public Set set;
  public Collection collection;
  public final AppDao machine;

  public SuspendCallWrapper(AppDao dao, u5.d_2 continuation) {
    super(continuation);
    this.machine = dao;
  }

  /**
   * Stores the resumed value, sets the sign bit of state, then calls loadData again with this
   * object.
   */
  @Override
  public final Object p(Object obj) {
    this.input = obj;
    this.state |= Integer.MIN_VALUE;
    return this.machine.loadData(this);
  }
}
