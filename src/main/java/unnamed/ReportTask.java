/*
 * Builds one report record from the event fields plus the current time and submits it to
 * JobScheduler as a ReportJob. For "oper" events whose config is enabled, it also starts a timer
 * for the event id and copies that counter's label and flag into the record.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReportTask {
    public String eventId;
    public String eventType;
    public String eventData;
    public String eventSource;
    public Context context;

    public ReportTask(String eventId, String eventType, String eventData, String eventSource, Context context) {
        this.context = context;
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventData = eventData;
        this.eventSource = eventSource;
    }

    public void report() {
        ReportLogger.info("IMEventReportTask", "Stream Event run!");
        ReportRecord record = new ReportEventImpl();

        long cur = System.currentTimeMillis();
        //normal info
        record.setEventSource(eventSource);
        record.setEventType(eventType);
        record.setEventData(eventData);
        // Stored as a decimal string of milliseconds. The same value starts the timer below, so
        // the record and the timer share one start time.
        record.setTimestamp("" + cur);
        record.setEventId(eventId);

        if ("oper".equals(eventType)) {

            if (ConfigAccessor.isEnabled(eventId, "oper")) {
                Counter counter = TimerManager.getInstance().startTimer(eventId, cur);
                String operLabel = counter.getOperLabel();
                Boolean isNoUseType = counter.getNoUseType();
                //portrait info
                record.setOperLabel(operLabel);
                // Concatenation turns the Boolean into "true", "false", or "null" when the counter
                // returns null.
                record.setNoUseType(isNoUseType + "");
            }
        }
        // A raw list holding the single wrapped record.
        List eventList = new ArrayList();
        eventList.add(new ReportEventItem(record));

        JobScheduler.submit(new ReportJob(context, eventList, eventType, eventId, 0));
    }
}
