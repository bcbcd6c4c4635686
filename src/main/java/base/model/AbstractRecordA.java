/*
 * Empty abstract base that joins Persistable and records.RecordType for subclasses.
 */
package base.model;

import database.config.Persistable;

public abstract class AbstractRecordA implements Persistable, records.RecordType {
}
