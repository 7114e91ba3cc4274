/*
 * Background task whose kind selects one of three actions on a session for a stream: writing a
 * frame with the error code, removing the stream from the session's current requests, or writing a
 * reset. Write failures are turned into a session failure instead of escaping.
 */
package unnamed;

import java.io.IOException;

public final class DeferredTask extends BaseTask {
   public final int kind;
   public final Session session;
   public final int streamId;
   public final int errorCode;

   public DeferredTask(String name, Session session, int streamId, int errorCode, int kind) {
      super(name, true);
      this.kind = kind;
      this.session = session;
      this.streamId = streamId;
      this.errorCode = errorCode;
   }

   @Override
   public final long execute() {
      switch (this.kind) {
         case 0:
            try {
               // makes the IOException handler legal Java
               if (false) {
                  throw (IOException) null;
               }
               // The frame is written with its final argument true, together with streamId and
               // errorCode.
               this.session.writer.writeFrame(this.streamId, this.errorCode, true);
            } catch (IOException e) {
               // An IOException is reported to the session rather than thrown to the task runner.
               this.session.fail(2, 2, e);
            }

            return -1L;
         case 1:
            // A zero errorCode throws NullPointerException before the map is touched.
            if (this.errorCode == 0) {
               throw null;
            }

            // Removal holds the session's monitor, serialising it with other code synchronized on
            // the same session.
            synchronized (this.session) {
               this.session.currentRequests.remove(this.streamId);
            }

            return -1L;
         default:
            try {
               // makes the IOException handler legal Java
               if (false) {
                  throw (IOException) null;
               }
               // The NullPointerException from a zero errorCode is not an IOException, so it
               // escapes the catch below.
               if (this.errorCode == 0) {
                  throw null;
               }
               this.session.writer.writeReset(this.streamId, this.errorCode);
            } catch (IOException e) {
               this.session.fail(2, 2, e);
            }

            return -1L;
      }
   }
}
