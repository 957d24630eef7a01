/*
 * Reads and writes a parcel as a run of tagged fields, each led by a header of two ints: the
 * field's size, counting the header itself, then its id. Writing calls beginField once per field,
 * which notes where the header starts and patches the previous field's size. Reading calls
 * findField, which hops from header to header until the id matches or is passed. nested() opens a
 * child reader over a sub-range that shares the parcel and the three holders.
 */
package app.parcel;

import app.util.IntHolder;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class SeekableParcel extends ParcelBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    /**
     * Maps each field id to the data position of its header, so beginField can go back and fill in
     * that field's size.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentFieldId = -1;
    public int position;
    /**
     * Id from the most recently read header; it stays -1 until findField reads one.
     */
    public int pendingFieldId = -1;

    public SeekableParcel(Parcel source) {
        this(
            source,
            source.dataPosition(),
            source.dataSize(),
            "",
            new IntHolder(0),
            new IntHolder(0),
            new IntHolder(0)
        );
    }

    public SeekableParcel(
        android.os.Parcel source,
        int start,
        int end,
        String prefix,
        app.util.IntHolder firstHolder,
        app.util.IntHolder secondHolder,
        app.util.IntHolder thirdHolder
    ) {
        super(firstHolder, secondHolder, thirdHolder);
        parcel = source;
        startPosition = start;
        endPosition = end;
        position = start;
        indent = prefix;
    }

    @Override
    public SeekableParcel nested() {
        Parcel source = parcel;
        int dataPosition = source.dataPosition();
        // The child range ends at this reader's position, or at the full end when nothing has been
        // read yet and position still equals startPosition.
        int end = position;
        if (end == startPosition) {
            end = endPosition;
        }

        return new SeekableParcel(
            source,
            dataPosition,
            end,
            indent + "  ",
            first,
            second,
            third
        );
    }

    // Walks forward through the field headers until the requested id is reached or passed.
    @Override
    public boolean findField(int fieldId) {
        while (true) {
            int current = position, end = endPosition;
            if (current >= end) {
                current = pendingFieldId;
                return current == fieldId;
            } else if (pendingFieldId == fieldId) {
                return true;
            } else {
                // Ids are compared as decimal strings; once the pending id sorts after the
                // requested one, the field is treated as absent.
                if (String.valueOf(pendingFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                } else {
                    end = position;
                    Parcel source = this.parcel;
                    // Reads the header at position and leaves the parcel just past it, so the
                    // payload can be read next; position jumps by the stored size, e.g. size 24 at
                    // 100 moves it to 124.
                    source.setDataPosition(end);
                    int size = source.readInt();
                    this.pendingFieldId = source.readInt();
                    this.position += size;
                }
            }
        }
    }

    // Writes the size of the previous field into its header, then starts a header for the new field.
    @Override
    public void beginField(int fieldId) {
        int previous = this.currentFieldId;
        Parcel source = this.parcel;
        SparseIntArray fieldOffsets = this.offsets;
        // A field's size is filled in only when the next field begins; for a header at 100 with
        // data now at 124, the value 24 is written there.
        if (previous >= 0) {
            int headerPosition = fieldOffsets.get(previous);
            int dataPosition = source.dataPosition();
            source.setDataPosition(headerPosition);
            source.writeInt(dataPosition - headerPosition);
            source.setDataPosition(dataPosition);
        }
        this.currentFieldId = fieldId;
        fieldOffsets.put(fieldId, source.dataPosition());
        // Placeholder size, overwritten when the next field starts.
        source.writeInt(0);
        source.writeInt(fieldId);
    }

}
