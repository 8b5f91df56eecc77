/*
 * Starts StubServicesApplication on a free loopback port before the test context, then points both
 * service ids at that port so ExampleApplication's Feign clients reach it. Each test calls one
 * operation and checks the in-memory answers. The stub app and its task store are shared by all
 * tests, so each task test creates its own task through added and does not rely on test order.
 */
package com.garrilia.client.api.feign;

import com.garrilia.client.api.dto.request.CameraRequest;
import com.garrilia.client.api.dto.request.ScheduledTaskAddRequest;
import com.garrilia.client.api.dto.response.GetSimulationDeviceDto;
import com.garrilia.client.api.dto.response.PlatformCameraResponse;
import com.garrilia.client.example.ExampleApplication;
import com.garrilia.client.stub.StubServicesApplication;
import com.touchbiz.common.entity.result.Result;
import feign.FeignException;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.util.Base64;
import java.util.Map;

import static com.garrilia.client.example.ExampleApplication.*;
import static org.junit.jupiter.api.Assertions.*;

/** The jobs through the clients, wired as in the example, against the stand-in services. */
@SpringBootTest(classes = ExampleApplication.class)
class ClientJobsTest {

    @Autowired
    private RemoteCameraApi cameraApi;

    @Autowired
    private RemoteCameraVideoApi videoApi;

    @Autowired
    private ScheduledTaskApi taskApi;

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) {
        // Port 0 lets the server pick a free port; local.server.port then gives the one it
        // actually bound. The app keeps running for the test run.
        String port = new SpringApplicationBuilder(StubServicesApplication.class)
                .run("--server.address=127.0.0.1", "--server.port=0").getEnvironment().getProperty("local.server.port");
        // Both ids get the same URI because the one app serves the camera and task paths alike.
        for (String service : new String[]{"client-provider", "client-offLine"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + service + "[0].uri", () -> "http://127.0.0.1:" + port);
        }
    }

    @Test
    void queryListsTheDeviceChannels() {
        // Index 1 is the second channel: both cameras share the request's ip, so the list holds
        // channels 1 and 2 in order.
        GetSimulationDeviceDto channel = cameraApi.query(cameraRequest()).getData().get(1);
        assertEquals("rtsp://127.0.0.11:554/ch2/sub", channel.getSubAddress());
        assertEquals("rtmp://127.0.0.11/live/1", channel.getRtmpAddress());
    }

    @Test
    void loginChecksTheDeviceAccount() {
        assertTrue(cameraApi.login(cameraRequest()).getData());
    }

    @Test
    void cameraIsOnline() {
        assertTrue(cameraApi.cameraIsOnline(1L).getData());
    }

    @Test
    void cameraState() {
        // Camera 2 is used because its time differs from camera 1's; the stub fills all three
        // state times with it.
        assertEquals("2026-12-01 09:00:00", cameraApi.cameraState(2L).getData().getPushFlowTime());
    }

    @Test
    void lastPictureBaseIsAPng() {
        // Decodes the Base64 data; bytes 1 to 3 of every PNG signature are the ASCII letters PNG.
        byte[] picture = Base64.getDecoder().decode(cameraApi.lastPictureBase(1L).getData());
        assertEquals("PNG", new String(picture, 1, 3));
    }

    @Test
    void queryCameraListOfThePlatformAccount() {
        PlatformCameraResponse camera = cameraApi.queryCameraList(platformAccount()).getData().get(1);
        assertEquals("yard", camera.getCameraName());
        // Each entry carries the total count of cameras, 2 here, not its position.
        assertEquals(2, camera.getTotal());
    }

    @Test
    void getVideoUrlPassesTheParameters() {
        // The three arguments come back as the rs, rbv and fr query values on camera 2's address,
        // which shows they were sent under those names.
        assertEquals("rtsp://127.0.0.11/ch2?rs=1&rbv=2&fr=25", videoApi.getVideoUrl(2L, "1", "2", "25").getData());
    }

    @Test
    void addStoresTheTaskUnderANewId() {
        Map<?, ?> task = data(taskApi.add(task()));
        assertNotNull(task.get("id"));
        assertEquals("capture", task.get("jobName"));
    }

    @Test
    void updateReplacesTheTask() {
        ScheduledTaskAddRequest task = added(0);
        task.setCronExpression("0 0 * * * ?");
        assertEquals("0 0 * * * ?", data(taskApi.update(task)).get("cronExpression"));
    }

    @Test
    void resumeJobSetsStatusZero() {
        // The task is added with status -1 so that resume visibly changes it to 0.
        assertEquals(0, data(taskApi.resumeJob(added(-1).getId())).get("status"));
    }

    @Test
    void pauseJobSetsStatusMinusOne() {
        assertEquals(-1, data(taskApi.pauseJob(added(0).getId())).get("status"));
    }

    @Test
    void deleteRemovesTheTask() {
        Long id = added(0).getId();
        // Compared with an int because a small JSON number in the Map decodes as Integer, and a
        // Long would not be equal.
        assertEquals(id.intValue(), data(taskApi.delete(id)).get("id"));
        // The deleted id yields a failed Result with code 500 in an HTTP 200 answer, so pauseJob
        // returns normally instead of throwing.
        assertNotEquals(200, taskApi.pauseJob(id).getCode());
    }

    @Test
    void badRequestsEndInFeignExceptionsAndUnknownIdsInErrorResults() {
        ScheduledTaskAddRequest task = task();
        // The test expects the service's validation to refuse a blank job name with status 400,
        // which Feign raises as a FeignException.
        task.setJobName(" ");
        assertEquals(400, assertThrows(FeignException.class, () -> taskApi.add(task)).status());
        CameraRequest camera = cameraRequest();
        // 100000 is above the highest TCP port, 65535, and the test expects the request to be
        // refused with 400.
        camera.setControlPort(100000);
        assertEquals(400, assertThrows(FeignException.class, () -> cameraApi.query(camera)).status());
        // An unknown camera id is not an HTTP error: the answer is a failed Result, checked by its
        // code.
        assertNotEquals(200, cameraApi.cameraIsOnline(99L).getCode());
    }

    /**
     * Adds a task with the given status and stores the assigned id on the request, so callers can
     * target exactly that task.
     */
    private ScheduledTaskAddRequest added(int status) {
        ScheduledTaskAddRequest task = task();
        task.setStatus(status);
        task.setId(((Number) data(taskApi.add(task)).get("id")).longValue());
        return task;
    }

    /**
     * Takes a raw Result so any data type passes, asserts code 200 first, and only then casts the
     * data to a Map.
     */
    private static Map<?, ?> data(Result result) {
        assertEquals(200, result.getCode());
        return (Map<?, ?>) result.getData();
    }
}
