/*
 * Empty abstract base declaring the same two interfaces as AbstractRecordA.
 */
package base.model;

import database.config.Persistable;

public abstract class AbstractRecordB implements Persistable, records.RecordType {
}
