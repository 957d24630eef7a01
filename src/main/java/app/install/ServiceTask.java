/*
 * Runs service-side work as a Runnable, chosen by kind: kind 0 takes an intruder photo with the
 * front camera, and every other kind tints the back buttons of the pattern, keyboard and settings
 * panels orange. All of this goes through AppLockerService's camera provider, its lazily built
 * preview and capture use cases, and its view bindings.
 */
package app.install;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.binding.KeyboardLockBinding;
import app.binding.PatternLockBinding;
import app.binding.SettingsPanelBinding;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.os.SystemClock;

import androidx.appcompat.widget.AppCompatImageButton;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;

import java.io.File;

/**
 * unbindAll runs first because CameraX use cases can be bound to only one lifecycle at a time;
 * preview and capture are then bound to the service. The photo is saved in filesDir/Intruder
 * Selfies, created if absent, and named with elapsedRealtime, e.g. intruder_selfie_52340.jpg, so
 * each shot gets a new name. IntruderSelfieCallback receives the result on the main thread, and
 * any exception unbinds the camera again. The tint loop needs all three bindings to exist.
 */
public final class ServiceTask implements Runnable { public final int kind; public final AppLockerService service; public ServiceTask(AppLockerService service, int kind) { this.kind = kind; this.service = service; } @Override public void run() { AppLockerService service = this.service; int kind = this.kind; int i = 0; switch (kind) { case 0: { int attempts = AppLockerService.wrongPinAttempts; kotlin.Lazy capture = service.captureLazy; try { service.getCameraController().unbindAll(); ProcessCameraProvider cameraProvider = service.getCameraController(); CameraSelector frontCamera = CameraSelector.DEFAULT_FRONT_CAMERA; cameraProvider.bindToLifecycle(service, frontCamera, (Preview) service.previewLazy.getValue(), (ImageCapture) capture.getValue()); File filesDir = service.getFilesDir(); File folder = new File(filesDir, "Intruder Selfies"); if (!folder.exists()) { folder.mkdir(); } File file = new File(folder, "intruder_selfie_" + SystemClock.elapsedRealtime() + ".jpg"); ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build(); ((ImageCapture) capture.getValue()).takePicture(outputOptions, ContextCompat.getMainExecutor(service), new IntruderSelfieCallback(service)); } catch (Exception exception) { exception.getMessage(); service.getCameraController().unbindAll(); } return; } case 1: { int attempts = AppLockerService.wrongPinAttempts; AppCompatImageButton[] buttons = new AppCompatImageButton[3]; PatternLockBinding patternBinding = service.getPatternBinding(); KeyboardLockBinding keyboardBinding = service.getKeyboardBinding(); SettingsPanelBinding settingsBinding = service.getSettingsBinding(); AppCompatImageButton keyboardBack = keyboardBinding.backButton; AppCompatImageButton settingsBack = settingsBinding.backButton; buttons[0] = patternBinding.backButton; buttons[1] = keyboardBack; buttons[2] = settingsBack; for (; i < 3; i++) { buttons[i].setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(service, R.color.colorOrange))); } return; } default: { int attempts = AppLockerService.wrongPinAttempts; AppCompatImageButton[] buttons = new AppCompatImageButton[3]; PatternLockBinding patternBinding = service.getPatternBinding(); KeyboardLockBinding keyboardBinding = service.getKeyboardBinding(); SettingsPanelBinding settingsBinding = service.getSettingsBinding(); AppCompatImageButton keyboardBack = keyboardBinding.backButton; AppCompatImageButton settingsBack = settingsBinding.backButton; buttons[0] = patternBinding.backButton; buttons[1] = keyboardBack; buttons[2] = settingsBack; for (; i < 3; i++) { buttons[i].setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(service, R.color.colorOrange))); } return; } } } }
