package app.install;

import B.G_2;
import B.U_2;

import app.binding.KeyboardLockBinding;
import app.binding.PatternLockBinding;
import app.binding.SettingsPanelBinding;

import h0.h_2;

import android.content.res.ColorStateList;
import android.os.SystemClock;

import androidx.appcompat.widget.AppCompatImageButton;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;

import java.io.File;

public final class ServiceTask implements Runnable { public final int kind; public final AppLockerService service; public ServiceTask(AppLockerService service, int kind) { this.kind = kind; this.service = service; } @Override public void run() { AppLockerService service = this.service; int kind = this.kind; int i = 0; switch (kind) { case 0: { int attempts = AppLockerService.failedAttempts; q5.h_2 capture = service.captureLazy; try { service.getCameraController().f(); Q.e_2 cameraProvider = service.getCameraController(); B.s_2 frontCamera = B.s_2.b; cameraProvider.c(service, frontCamera, (U_2) service.previewLazy.getValue(), (G_2) capture.getValue()); File filesDir = service.getFilesDir(); File folder = new File(filesDir, "Intruder Selfies"); if (!folder.exists()) { folder.mkdir(); } File file = new File(folder, "intruder_selfie_" + SystemClock.elapsedRealtime() + ".jpg"); o2.d_2 outputOptions = new o2.d_2(file); ((G_2) capture.getValue()).E(outputOptions, h_2.getMainExecutor(service), new o2.c_2(service)); } catch (Exception exception) { exception.getMessage(); service.getCameraController().f(); } return; } case 1: { int attempts = AppLockerService.failedAttempts; AppCompatImageButton[] buttons = new AppCompatImageButton[3]; PatternLockBinding patternBinding = service.getPatternBinding(); KeyboardLockBinding keyboardBinding = service.getKeyboardBinding(); SettingsPanelBinding settingsBinding = service.getSettingsBinding(); AppCompatImageButton keyboardBack = keyboardBinding.backButton; AppCompatImageButton settingsBack = settingsBinding.backButton; buttons[0] = patternBinding.backButton; buttons[1] = keyboardBack; buttons[2] = settingsBack; for (; i < 3; i++) { buttons[i].setImageTintList(ColorStateList.valueOf(h_2.getColor(service, R.color.colorOrange))); } return; } default: { int attempts = AppLockerService.failedAttempts; AppCompatImageButton[] buttons = new AppCompatImageButton[3]; PatternLockBinding patternBinding = service.getPatternBinding(); KeyboardLockBinding keyboardBinding = service.getKeyboardBinding(); SettingsPanelBinding settingsBinding = service.getSettingsBinding(); AppCompatImageButton keyboardBack = keyboardBinding.backButton; AppCompatImageButton settingsBack = settingsBinding.backButton; buttons[0] = patternBinding.backButton; buttons[1] = keyboardBack; buttons[2] = settingsBack; for (; i < 3; i++) { buttons[i].setImageTintList(ColorStateList.valueOf(h_2.getColor(service, R.color.colorOrange))); } return; } } } }
