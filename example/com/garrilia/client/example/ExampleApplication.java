/*
 * Starts a Spring context with no web server and calls each camera, video and scheduled-task
 * operation once through the Feign clients, printing every Result. The two service ids
 * client-provider and client-offLine are resolved by the simple discovery client to one local URI,
 * so a single app answering both sets of paths is enough. The task calls must run in this order.
 * Add comes first because the id the service assigns is read from its answer and set on the same
 * request. Update, resume, pause and delete then use that id, and delete leaves nothing behind.
 */
package com.garrilia.client.example;

import com.garrilia.client.api.dto.request.CameraRequest;
import com.garrilia.client.api.dto.request.PlatformAccountRequest;
import com.garrilia.client.api.dto.request.ScheduledTaskAddRequest;
import com.garrilia.client.api.feign.RemoteCameraApi;
import com.garrilia.client.api.feign.RemoteCameraVideoApi;
import com.garrilia.client.api.feign.ScheduledTaskApi;
import com.touchbiz.common.entity.result.Result;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

import java.util.Map;

/**
 * A consuming service: wires the clients the usual way and calls each job once against the
 * stand-in services on localhost:8081.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.garrilia.client.api.feign")
public class ExampleApplication {

    public static void main(String[] args) {
        // Try-with-resources closes the context after the last call, so the process ends instead
        // of staying up with the Feign beans.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ExampleApplication.class)
                .web(WebApplicationType.NONE)
                .properties("spring.cloud.discovery.client.simple.instances.client-provider[0].uri=http://localhost:8081",
                        "spring.cloud.discovery.client.simple.instances.client-offLine[0].uri=http://localhost:8081")
                .run(args)) {
            RemoteCameraApi cameraApi = context.getBean(RemoteCameraApi.class);
            print("1 query", cameraApi.query(cameraRequest()));
            print("2 login", cameraApi.login(cameraRequest()));
            print("3 isOnline", cameraApi.cameraIsOnline(1L));
            print("4 state", cameraApi.cameraState(1L));
            print("5 lastPictureBase", cameraApi.lastPictureBase(1L));
            print("6 queryCameraList", cameraApi.queryCameraList(platformAccount()));
            // The video client is a separate Feign bean, fetched from the context inline; it takes
            // camera id 1 plus three string parameters.
            print("7 getVideoUrl", context.getBean(RemoteCameraVideoApi.class).getVideoUrl(1L, "1", "2", "25"));

            ScheduledTaskApi taskApi = context.getBean(ScheduledTaskApi.class);
            ScheduledTaskAddRequest task = task();
            Result<?> added = taskApi.add(task);
            print("8 add", added);
            // The cast expects the added task's data as a Map with a numeric id, read through
            // Number because JSON numbers can decode as Integer or Long; other data throws here,
            // before any later call.
            task.setId(((Number) ((Map<?, ?>) added.getData()).get("id")).longValue());
            // Only the schedule changes, so update keeps the same id and replaces that task rather
            // than adding one.
            task.setCronExpression("0 0 * * * ?");
            print("9 update", taskApi.update(task));
            print("10 resume", taskApi.resumeJob(task.getId()));
            print("11 pause", taskApi.pauseJob(task.getId()));
            print("12 delete", taskApi.delete(task.getId()));
        }
    }

    /**
     * Relies on the Result's toString, which shows code, message and data in one line.
     */
    private static void print(String job, Object result) {
        System.out.println(job + ": " + result);
    }

    /**
     * The ip and device account set here are the values CameraProviderStub matches, so query and
     * login only succeed with them.
     */
    public static CameraRequest cameraRequest() {
        CameraRequest request = new CameraRequest();
        request.setIp("127.0.0.11");
        request.setVideoPort("554");
        request.setCameraUsername("admin");
        request.setCameraPassword("admin123");
        request.setRtmpAddress("rtmp://127.0.0.11/live/1");
        return request;
    }

    /**
     * CameraProviderStub.queryCameraList accepts only this account and password; other values give
     * a failed Result.
     */
    public static PlatformAccountRequest platformAccount() {
        PlatformAccountRequest request = new PlatformAccountRequest();
        request.setAccount("platform");
        request.setPassword("platform123");
        return request;
    }

    /**
     * Status 0 is the value resumeJob sets in ScheduledTaskStub, and the cron fires at second zero
     * of every fifth minute.
     */
    public static ScheduledTaskAddRequest task() {
        ScheduledTaskAddRequest request = new ScheduledTaskAddRequest();
        request.setJobName("capture");
        request.setJobClassName("CaptureJob");
        request.setStatus(0);
        request.setJobGroup("camera");
        request.setCronExpression("0 */5 * * * ?");
        return request;
    }
}
