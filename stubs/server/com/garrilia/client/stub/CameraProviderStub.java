package com.garrilia.client.stub;

import com.garrilia.client.api.dto.request.CameraRequest;
import com.garrilia.client.api.dto.request.PlatformAccountRequest;
import com.garrilia.client.api.dto.response.CameraStateTimeDto;
import com.garrilia.client.api.dto.response.GetSimulationDeviceDto;
import com.garrilia.client.api.dto.response.PlatformCameraResponse;
import com.touchbiz.common.entity.result.Result;
import lombok.AllArgsConstructor;
import lombok.Data;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import javax.imageio.ImageIO;
import javax.validation.Valid;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for client-provider, the camera platform: the cameras of one platform account, one
 * device's channels, held in memory; no device is reached.
 */
@RestController
public class CameraProviderStub {

    private final List<Camera> cameras = Arrays.asList(
            new Camera(1L, "gate", "127.0.0.11", 1, true, "2026-12-01 08:00:00", true),
            new Camera(2L, "yard", "127.0.0.11", 2, false, "2026-12-01 09:00:00", false));

    @PostMapping("/api/v2/client/camera/login")
    public Result<Boolean> login(@Valid @RequestBody CameraRequest request) {
        return Result.success(!device(request).isEmpty());
    }

    @PostMapping("/api/v2/client/camera/query")
    public Result<List<GetSimulationDeviceDto>> query(@Valid @RequestBody CameraRequest request) {
        List<Camera> device = device(request);
        return device.isEmpty() ? Result.fail("login failed") : Result.success(device.stream().map(camera -> {
            String address = "rtsp://" + request.getIp() + ":" + request.getVideoPort() + "/ch" + camera.getChannel();
            GetSimulationDeviceDto dto = new GetSimulationDeviceDto();
            dto.setName(camera.getName());
            dto.setChannel(camera.getChannel());
            dto.setRtspAddress(address + "/main");
            dto.setSubAddress(address + "/sub");
            dto.setRtmpAddress(request.getRtmpAddress());
            return dto;
        }).collect(Collectors.toList()));
    }

    @GetMapping("/api/v2/client/camera/{cameraId}/isOnline")
    public Result<Boolean> cameraIsOnline(@PathVariable Long cameraId) {
        return answer(cameraId, Camera::isOnline);
    }

    @GetMapping("/api/v2/client/camera/{cameraId}/state")
    public Result<CameraStateTimeDto> cameraState(@PathVariable Long cameraId) {
        return answer(cameraId, camera -> {
            CameraStateTimeDto times = new CameraStateTimeDto();
            times.setLastCaptureTime(camera.getLastTime());
            times.setSendMessageTime(camera.getLastTime());
            times.setPushFlowTime(camera.getLastTime());
            return times;
        });
    }

    @GetMapping("/api/v2/client/camera/{cameraId}/lastPictureBase")
    public Result<String> lastPictureBase(@PathVariable Long cameraId) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        return answer(cameraId, camera -> Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    @PostMapping("/api/v2/client/camera/queryCameraList")
    public Result<List<PlatformCameraResponse>> queryCameraList(@Valid @RequestBody PlatformAccountRequest request) {
        if (!"platform".equals(request.getAccount()) || !"platform123".equals(request.getPassword())) {
            return Result.fail("wrong platform account");
        }
        return Result.success(cameras.stream().map(camera -> {
            PlatformCameraResponse response = new PlatformCameraResponse();
            response.setCameraName(camera.getName());
            response.setChannelNo(camera.getChannel());
            response.setImportStatus(camera.isImported());
            response.setTotal(cameras.size());
            return response;
        }).collect(Collectors.toList()));
    }

    @GetMapping("/api/v2/video/camera/getVideoUrl")
    public Result<String> getVideoUrl(@RequestParam Long cameraId, @RequestParam(defaultValue = "") String rs,
                                      @RequestParam(defaultValue = "") String rbv, @RequestParam(defaultValue = "") String fr) {
        return answer(cameraId, camera -> "rtsp://" + camera.getIp() + "/ch" + camera.getChannel()
                + "?rs=" + rs + "&rbv=" + rbv + "&fr=" + fr);
    }

    /** The channels of the device at the request's ip, when the login matches. */
    private List<Camera> device(CameraRequest request) {
        return cameras.stream().filter(camera -> camera.getIp().equals(request.getIp())
                && "admin".equals(request.getCameraUsername())
                && "admin123".equals(request.getCameraPassword())).collect(Collectors.toList());
    }

    private <T> Result<T> answer(Long cameraId, Function<Camera, T> value) {
        return cameras.stream().filter(camera -> camera.getId().equals(cameraId)).findFirst()
                .map(camera -> Result.success(value.apply(camera))).orElseGet(() -> Result.fail("no camera " + cameraId));
    }

    @Data
    @AllArgsConstructor
    private static class Camera {
        private Long id;
        private String name;
        private String ip;
        private Integer channel;
        private boolean online;
        private String lastTime;
        private boolean imported;
    }
}
